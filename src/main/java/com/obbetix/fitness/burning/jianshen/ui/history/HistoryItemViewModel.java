/*
 * Presents one done action model as a history row: count, calories and time strings. Its image is
 * picked by matching the model's title against FitnessEnum titles and by the user's gender. A
 * click looks up the exercise for the matched enum and hands it to the parent view model to open
 * the action list.
 */
package com.obbetix.fitness.burning.jianshen.ui.history;

import android.graphics.drawable.Drawable;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.application.FitnessApplication;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.UserManager;

public class HistoryItemViewModel extends ItemViewModel<HistoryActivityViewModel>
{


    public ActionModelEntity actionModel;
    /**
     * Set only as a side effect of getEnumForTitle, which getImageDrawable calls; it is null until
     * a title has matched.
     */
    private FitnessEnum actionEnum;


    public HistoryItemViewModel(HistoryActivityViewModel viewModel, ActionModelEntity model)
    {
        super(viewModel);
        actionModel = model;
    }

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        startActionList();
    });

    private  void startActionList()
    {

        // Uses actionEnum as it stands, so the result depends on getImageDrawable having already
        // run for this row.
        ExerciseEntity exerciseEntity = UserManager.
                getInstance(FitnessApplication.instance).getExerciseEntityForEnumType(actionEnum);

        viewModel.onItemViewClick(exerciseEntity,actionModel);
    }

    private FitnessEnum getEnumForTitle(String title)
    {
        FitnessEnum[] allEnums = FitnessEnum.values();

        // The first enum whose title equals the given title wins; with no match, actionEnum keeps
        // its previous value.
        for (FitnessEnum actionEnum : allEnums)
        {
            String enumTitle = actionEnum.getActionTitle();
            if (enumTitle.equals(title))
            {
                this.actionEnum = actionEnum;
                return actionEnum;
            }
        }
        return null;
    }


    public String getActionCountsStr()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(actionModel.getCounts());
        // No space is added, so 12 counts read "12items".
        buffer.append("items");

        return buffer.toString();
    }


    public String getCalStr()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(actionModel.getCalories());
        // The same pattern applies here: 250 calories read "250cal".
        buffer.append("cal");

        return buffer.toString();
    }


    public Drawable getImageDrawable()
    {

        FitnessEnum actionEnum = getEnumForTitle(actionModel.getTitle());

        if(actionEnum == null)
        {
            // Fallback image when the title matches no enum.
            return FitnessApplication.instance.getResources().
                    getDrawable(R.drawable.train_img_chest, null);
        }

        String resName = actionEnum.getResName();

        boolean gender = UserManager.getInstance(FitnessApplication.instance).getUserGender();

        String postFix = "";

        // A false gender picks the "_female" variant, so resource name "x" becomes "x_female".
        if(!gender)
            postFix = "_female";


        // Looks the drawable up by name at run time; getIdentifier returns 0 when no drawable has
        // that name.
        int drawableId =  FitnessApplication.instance.getResources().
                getIdentifier(resName + postFix, "drawable", FitnessApplication.instance.getPackageName());

        return FitnessApplication.instance.getResources().getDrawable(drawableId, null);
    }


    public String getTimeStr()
    {
        // Divides by 1000 and casts, truncating toward zero: 90500 becomes 90 before formatting.
        String timeStr = DateTimeUtils.formatRunTime((int)(actionModel.getSpentTime()/1000.0F));
        return timeStr;
    }

}
