/*
 * Robolectric tests for the training tab of HomeActivity, covering the banner pager, the exercise
 * cards, the level popup and the switch to female images. setUp builds the activity, taps the
 * training tab and takes the TrainningFragment's data binding, and every test reads its views
 * through that binding. Images are checked by pixel colour: color() reads the expected placeholder
 * drawable, shows() compares it with what the ImageView holds, and idleUntil keeps the looper
 * running until the asynchronous load lands. assertLevelPopupOpens and assertActionList hold the
 * two outcomes of a tap: a dimmed level popup, or an ActionListActivity start with the expected
 * extras.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivity;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.FragmentDataBindingBase;
import unnamed.LayoutTrainBottomBinding;
import unnamed.LayoutTrainLocalExerciseBinding;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.idleUntil;
import static testsupport.AppTestSupport.resetSingletons;

/**
 * NATIVE graphics make decoded bitmaps carry real pixels, which color() and shows() need in order
 * to compare colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainningFragmentTest {

    /**
     * The three arrays are read by the same banner position: position 0 expects HIIT_ABS_FAT with
     * the banner1 title and message.
     */
    private static final FitnessEnum[] BANNER = {FitnessEnum.HIIT_ABS_FAT, FitnessEnum.BEAUTIFUL_BODY, FitnessEnum.TABATA_FAT};
    private static final int[] BANNER_TITLES = {R.string.train_banner1_title, R.string.train_banner2_title, R.string.train_banner3_title};
    private static final int[] BANNER_MESSAGES = {R.string.train_banner1_mes, R.string.train_banner2_mes, R.string.train_banner3_mes};

    private HomeActivity home;
    /**
     * Set in setUp from the fragment's root view; it stays null if no TrainningFragment is
     * attached, and every test then fails on first use.
     */
    private FragmentDataBindingBase binding;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The click switches tabs, but the fragment transaction only runs when the main looper is
        // idled, so the idle must come before the fragments are scanned.
        home.findViewById(R.id.navigation_trainning).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TrainningFragment) {
                binding = DataBindingUtil.getBinding(fragment.getView());
            }
        }
    }

    /** Each card: its view to tap, its image, its FitnessEnum (whose resName names the male image). */
    private Object[][] cards() {
        // For local cards the tapped layout and the checked image are different views; for plan
        // cards the image itself is tapped.
        LayoutTrainLocalExerciseBinding local = binding.includeLocalTraining;
        LayoutTrainBottomBinding plans = binding.includeTrainingPlans;
        return new Object[][]{
                {local.layoutAbsTraining, local.imgAbsTraining, FitnessEnum.ABS_TRAINING},
                {local.layoutChestTraining, local.imgChestTraining, FitnessEnum.CHEST_TRAINING},
                {local.layoutLegTraining, local.imgLegTraining, FitnessEnum.LEG_TRAINING},
                {local.layoutArmTraining, local.imgArmTraining, FitnessEnum.ARM_TRAINING},
                {local.layoutShoulderBack, local.imgShoulderBack, FitnessEnum.SHOULDER_BACK},
                {plans.imgClassicSport, plans.imgClassicSport, FitnessEnum.CLASSIC_SPORT},
                {plans.imgAbsTraining7, plans.imgAbsTraining7, FitnessEnum.ABS_TRAINING_7},
                {plans.imgHiitGrease, plans.imgHiitGrease, FitnessEnum.HIIT_GREASE},
                {plans.imgLegsButtocks, plans.imgLegsButtocks, FitnessEnum.LEGS_BUTTOCKS},
                {plans.imgArmsTraining, plans.imgArmsTraining, FitnessEnum.ARMS_TRAINING},
                {plans.imgBodyStretch, plans.imgBodyStretch, FitnessEnum.BODY_STRETCH},
                {plans.imgMorningStretch, plans.imgMorningStretch, FitnessEnum.MORNING_STRETCH},
                {plans.imgUpperBodyStretch, plans.imgUpperBodyStretch, FitnessEnum.UPPERBODY_STRETCH},
                {plans.imgNeckStretch, plans.imgNeckStretch, FitnessEnum.NECK_STRETCH},
                {plans.imgEveningStretch, plans.imgEveningStretch, FitnessEnum.EVENING_STRETCH},
                {plans.imgLowerBodyStretch, plans.imgLowerBodyStretch, FitnessEnum.LOWERBODY_STRETCH}};
    }

    /** The colour of the placeholder drawable that the name (plus "_female" for women) names. */
    private static int color(String name, boolean male) {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // For a name n and male false this looks up the drawable n_female; getIdentifier gives 0
        // for an unknown name, and the decode and getPixel then fail instead of returning a
        // colour.
        int id = res.getIdentifier(male ? name : name + "_female", "drawable", RuntimeEnvironment.getApplication().getPackageName());
        // Reading only the top-left pixel assumes the placeholder is one flat colour.
        return BitmapFactory.decodeResource(res, id).getPixel(0, 0);
    }

    /** Whether the image shows the placeholder of that colour (Glide's scaling may shift a channel by a step). */
    private static boolean shows(ImageView view, int color) {
        // No drawable yet, or a drawable of another kind, counts as not shown, so idleUntil keeps
        // waiting.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel is compared because scaling acts on the whole bitmap while a flat
        // placeholder keeps its colour in the middle.
        int shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Shifts 0, 8 and 16 cover blue, green and red, and alpha is never compared. A blue of
        // 0x33 against an expected 0x30 differs by 3 and passes, while 0x35 differs by 5 and
        // fails.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((shown >> shift & 0xff) - (color >> shift & 0xff)) > 4) {
                return false;
            }
        }
        return true;
    }

    /** The banner page at the position, after the pager is turned to it. */
    private View bannerPage(int position) {
        // The banner's first child is taken to be its ViewPager.
        ViewPager pager = (ViewPager) binding.xbannerTrainning.getChildAt(0);
        // Setting the item without smooth scrolling and then idling makes the pager lay out the
        // page at once.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        String title = home.getString(BANNER_TITLES[position]);
        // Pager children are not ordered by position, so the page is found by its title text
        // instead of by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (title.equals(((TextView) page.findViewById(R.id.tv_title_xbanner_trainning)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    /**
     * Returns null if no popup has been shown yet.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the view and checks that the level popup opened for the FitnessEnum, dimming the window. */
    private PopupWindow assertLevelPopupOpens(View view, FitnessEnum fitnessEnum) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertEquals(fitnessEnum.getActionTitle(),
                ((TextView) popup.getContentView().findViewById(R.id.tv_title_dialog_level)).getText().toString());
        // Exact comparison: the window must be dimmed to exactly 0.5 while the popup is up.
        assertEquals(0.5f, home.getWindow().getAttributes().alpha, 0f);
        return popup;
    }

    /**
     * Checks one ActionListActivity start. The expected model id is the index-th entry of the
     * exercise's model id list, so index 1 expects the second model.
     */
    private static void assertActionList(Intent intent, FitnessEnum fitnessEnum, int index, boolean single) {
        ExerciseEntity exercise = UserManager.getInstance(RuntimeEnvironment.getApplication()).getExerciseEntityForEnumType(fitnessEnum);
        assertEquals(ActionListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fitnessEnum.name(), ((ExerciseEntity) intent.getSerializableExtra("exercise")).getId());
        assertEquals(exercise.getActionModelIdList().get(index), ((ActionModelEntity) intent.getSerializableExtra("actionList")).getId());
        assertEquals(fitnessEnum.getActionTitle(), intent.getStringExtra("level"));
        assertEquals(index, intent.getIntExtra("index", -1));
        // The default is the opposite of the expected value, so a missing extra fails as well.
        assertEquals(single, intent.getBooleanExtra("isSingleLevel", !single));
    }

    @Test
    public void bannerShowsThreePagesThatOpenTheirLevelPopup() throws Exception {
        assertEquals(3, ((ViewPager) binding.xbannerTrainning.getChildAt(0)).getAdapter().getCount());
        for (int position = 0; position < 3; position++) {
            View page = bannerPage(position);
            assertEquals(home.getString(BANNER_MESSAGES[position]),
                    ((TextView) page.findViewById(R.id.tv_mes_xbanner_trainning)).getText().toString());
            ImageView image = page.findViewById(R.id.img_xban_trainning);
            FitnessEnum fitnessEnum = BANNER[position];
            idleUntil(() -> shows(image, color(fitnessEnum.getResName(), true)));
            // Dismissed so that the next tap opens a fresh popup.
            assertLevelPopupOpens(page, fitnessEnum).dismiss();
        }
    }

    @Test
    public void cardsShowTheirImagesAndOpenTheirLevelPopupOrSingleLevel() throws Exception {
        for (Object[] card : cards()) {
            FitnessEnum fitnessEnum = (FitnessEnum) card[2];
            idleUntil(() -> shows((ImageView) card[1], color(fitnessEnum.getResName(), true)));
            // Cards with more than one model must open the level popup and start nothing, while
            // single-model cards go straight to level 0.
            if (fitnessEnum.getModelNum() > 1) {
                assertLevelPopupOpens((View) card[0], fitnessEnum).dismiss();
                // getNextStartedActivity removes the intent it returns, so each later check sees
                // only the start made by its own card.
                assertNull(shadowOf(home).getNextStartedActivity());
            } else {
                // This may be null before any popup has opened; the check only needs it to stay
                // the same object after the tap.
                PopupWindow before = latestPopup();
                ((View) card[0]).performClick();
                assertEquals(before, latestPopup());
                assertActionList(shadowOf(home).getNextStartedActivity(), fitnessEnum, 0, true);
            }
        }
    }

    @Test
    public void levelPopupStartsTheChosenLevelAndCloses() {
        // Rows in the order of the index the tap is expected to send: primary 0, intermediate 1,
        // advanced 2.
        int[] levels = {R.id.lin_primary_pop_level, R.id.lin_intermediate_pop_level, R.id.lin_advanced_pop_level};
        for (int index = 0; index < 3; index++) {
            PopupWindow popup = assertLevelPopupOpens(binding.includeLocalTraining.layoutChestTraining, FitnessEnum.CHEST_TRAINING);
            popup.getContentView().findViewById(levels[index]).performClick();
            assertActionList(shadowOf(home).getNextStartedActivity(), FitnessEnum.CHEST_TRAINING, index, false);
            // Choosing a level must close the popup and undo the dimming.
            assertFalse(popup.isShowing());
            assertEquals(1f, home.getWindow().getAttributes().alpha, 0f);
        }
    }

    @Test
    public void genderSwitchChangesTheBannerAndCardImages() throws Exception {
        // Switching to female must make the images that are already shown reload as their _female
        // variants; the idle lets the change reach the fragment.
        UserManager.getInstance(RuntimeEnvironment.getApplication()).setUserGender(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second banner page is checked for the switch, while every card is checked.
        ImageView banner = bannerPage(1).findViewById(R.id.img_xban_trainning);
        idleUntil(() -> shows(banner, color(BANNER[1].getResName(), false)));
        for (Object[] card : cards()) {
            idleUntil(() -> shows((ImageView) card[1], color(((FitnessEnum) card[2]).getResName(), false)));
        }
    }
}
