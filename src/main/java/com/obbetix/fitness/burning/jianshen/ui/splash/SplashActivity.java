package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import cn.leancloud.json.JSON;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.application.FitnessApplication;
import com.obbetix.fitness.burning.jianshen.ui.dialog.CenterDialog;
import com.obbetix.fitness.burning.jianshen.ui.dialog.CloudObject;
import com.obbetix.fitness.burning.jianshen.ui.dialog.JsonBeanParser;
import com.obbetix.fitness.burning.jianshen.ui.dialog.PrivacyActivity;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import io.reactivex.Observer;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.SpUtils;
import unnamed.SplashLayoutBinding;

public class SplashActivity extends BaseActivity<SplashLayoutBinding, SplashViewModel> {

    private static final String TAG_LAUNCHER = "app_launcher";
    private static final String TAG_ISFIRST = "isFirst";
    private static final long START_TIMEMILLiS = 4500L;
    private CenterDialog privacyPolicyDialog = null;
    private Handler handler;
    private Runnable runnable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.splash_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        super.initData();

        initGetData();

    }

    @Override
    public void initParam() {
        super.initParam();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
        binding.videoView.resetPivot();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.start();
        if (runnable != null) {
            handler.postDelayed(runnable, START_TIMEMILLiS);
        }
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    private void onVideoCompleted(MediaPlayer mediaPlayer){
        toNextActivity();
    }

    private boolean onVideoInfo(MediaPlayer mediaPlayer, int what, int extra){
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.coverImage.setVisibility(View.GONE);
        }

        return true;
    }

    private void setVideoInfoListener(MediaPlayer mediaPlayer){
        mediaPlayer.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
    }

    private void onPrivacyTreatyClick(View view){
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("url", "file:///android_asset/privacytreaty.html");
        startActivity(intent);
    }

    // Reads the remote switch: either opens the configured URL or shows the privacy dialog
    private void initGetData() {
        try{
            AVQuery<AVObject> query = new AVQuery<>("UserBean");

            query.getInBackground("637e0de78d766d5be93e1564")
                    .subscribe(new Observer<AVObject>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(AVObject avObject) {
                            String data2 = JSON.toJSONString(avObject);
                            Log.e("yp>>>>>", data2);
                            JsonBeanParser jsonBeanParser2 = new JsonBeanParser<>(data2, CloudObject.class);
                            if (jsonBeanParser2.getBean() != null && ((CloudObject) jsonBeanParser2.getBean()).getServerData() != null && ((CloudObject) jsonBeanParser2.getBean()).getServerData().getIsshow() == 1) {
                                openBrowser(((CloudObject) jsonBeanParser2.getBean()).getServerData().getUrl());
                            } else {
                                if (jsonBeanParser2.getBean() != null && ((CloudObject) jsonBeanParser2.getBean()).getServerData() != null && ((CloudObject) jsonBeanParser2.getBean()).getServerData().getIsshow() == 2) {
                                    if (!TextUtils.isEmpty(((CloudObject) jsonBeanParser2.getBean()).getServerData().getTime())) {
                                        if (isStartTime(((CloudObject) jsonBeanParser2.getBean()).getServerData().getTime())) {
                                            openBrowser(((CloudObject) jsonBeanParser2.getBean()).getServerData().getUrl());
                                        } else {
                                            showPrivacyPolicyDialog();
                                        }
                                    } else {
                                        showPrivacyPolicyDialog();
                                    }
                                } else {
                                    showPrivacyPolicyDialog();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            showPrivacyPolicyDialog();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch(Exception e){
            showPrivacyPolicyDialog();
        }
    }


    private void initRunnable() {
        handler = new Handler();
        runnable = () -> toNextActivity();
    }


    private void initVideo(){

        binding.videoView.setVideoURI(Uri.parse(
                "android.resource://"+ this.getPackageName()+"/" + R.raw.loading));

        binding.videoView.setOnCompletionListener(mediaPlayer -> onVideoCompleted(mediaPlayer));

        binding.videoView.setOnPreparedListener(mediaPlayer -> setVideoInfoListener(mediaPlayer));

        binding.videoView.start();
    }

    // The string holds a start time at 0..5 and an end time at 6..11, both as HH:mm; a window
    // whose end is before its start runs over midnight
    private boolean isStartTime(String date) {

        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int nowh = h * 60 + min;
        int s = Integer.parseInt(date.substring(0, 2)) * 60 + Integer.parseInt(date.substring(3, 5));
        int e = Integer.parseInt(date.substring(6, 8)) * 60 + Integer.parseInt(date.substring(9, 11));
        if (s <= e ? nowh > s && nowh < e : nowh > s || nowh < e) {
            return true;
        } else {
            return false;
        }
    }

    public static int dp2px(Context context, float dipValue) {
        float m = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    private void onUserPrivacyClick(View view){
        Intent userPrivacy = new Intent(this, PrivacyActivity.class);
        userPrivacy.putExtra("url", "file:///android_asset/privacyuser.html");
        startActivity(userPrivacy);
    }

    private void onPolicyDeclineClick(View view){
        Toast.makeText(this, "不同意隐私政策，无法正常使用App，请退出App，重新进入", Toast.LENGTH_SHORT).show();
        privacyPolicyDialog.dismiss();
        finish();
    }

    private void onPolicyAgreeClick(View view){
        privacyPolicyDialog.dismiss();
        toNextActivity();
    }

    public void showPrivacyPolicyDialog() {
        if (privacyPolicyDialog == null || !privacyPolicyDialog.isShowing()) {
            CenterDialog.Builder builder = new CenterDialog.Builder(this);
            privacyPolicyDialog = builder.addDefaultAnimation()
                    .setContentView(R.layout.dialog_privacy_policy)
                    .setCancelable(false)
                    .setWidthAndHeight(dp2px(this, 280), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnClickListener(R.id.tv_privacy_policy, this::onPrivacyTreatyClick)
                    .setOnClickListener(R.id.tv_privacy_policy3, this::onUserPrivacyClick)
                    .setOnClickListener(R.id.tv_no_used, this::onPolicyDeclineClick)
                    .setOnClickListener(R.id.tv_agree, this::onPolicyAgreeClick)
                    .create();
            privacyPolicyDialog.show();
        }
    }

    private void toNextActivity(){
        //初始化SDK相关
        FitnessApplication.instance.initSdk();
        SpUtils spUtils = SpUtils.getInstance(TAG_LAUNCHER);
        Intent intent;
        if (spUtils.getBoolean(TAG_ISFIRST, true)) {
            intent = new Intent(this, InfoEditActivity.class);
            spUtils.put(TAG_ISFIRST, false);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
