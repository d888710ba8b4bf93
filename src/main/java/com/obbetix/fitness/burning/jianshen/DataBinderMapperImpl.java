/*
 * Maps this module's layout resource ids to generated data-binding classes, and maps root-view
 * tags back to layout ids. A layout id is first turned into a small local number from 1 to 37 by
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder then picks the binding class for that
 * number, and the root view's tag must equal that layout's "layout/<name>_0" string.
 * InnerLayoutIdLookup holds the same tag strings in reverse, and InnerBrLookup turns
 * binding-variable ids into names. Adding a layout takes a new constant, a lookup entry, a switch
 * case and a tag entry, all kept in step.
 */
package com.obbetix.fitness.burning.jianshen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionListActivityBinding;
import unnamed.ExerciseResultBinding;
import unnamed.HistoryItemBinding;
import unnamed.HistoryActivityBinding;
import unnamed.InformationBinding;
import unnamed.PlanItemBinding;
import unnamed.ActivityHomeBindingImpl;
import unnamed.MyFragmentBinding;
import unnamed.PlanDayBinding;
import unnamed.SettingActivityBinding;
import unnamed.PlanAdvancedFragmentBinding;
import unnamed.ItemRecyPrimaryPlanBindingImpl;
import unnamed.ActivityUserInfoEditBinding;
import unnamed.FragmentPlanBindingImpl;
import unnamed.ItemReminderBinding;
import unnamed.CalendarTitleLayoutBinding;
import unnamed.FragmentPlanInterMediateBinding;
import unnamed.LayoutAclistRecyBinding;
import unnamed.ExerciseBinding;
import unnamed.PlanPrimaryBinding;
import unnamed.TrainningBottomBinding;
import unnamed.ExerciseActionNumberItemBinding;
import unnamed.FragmentReminderBinding;
import unnamed.LayoutTrainLocalExerciseBinding;
import unnamed.ExerciseTimeBinding;
import unnamed.ReportFragmentBinding;
import unnamed.ExerciseResultTopBinding;
import unnamed.ExerciseLayoutBinding;
import unnamed.TrainningFragmentBinding;
import unnamed.ResultPageListItemBindingImpl;
import unnamed.ExerciseFullScreenPauseBinding;
import unnamed.FragmentUserGenderBinding;
import unnamed.SplashLayoutBinding;
import unnamed.RestFragmentBinding;
import unnamed.HeightFragmentBinding;
import unnamed.ExerciseReadyItemBinding;
import unnamed.FragmentUserWeightBinding;

/**
 * All lookup tables here are static, so one set of tables serves every instance of the mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 37 with no gaps and none is 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYACTIONLIST = 1;

  private static final int LAYOUT_ACTIVITYHISROTYLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 5;

  private static final int LAYOUT_CALENDARTITLELAYOUT = 6;

  private static final int LAYOUT_EXERCISEACTLAYOUT = 7;

  private static final int LAYOUT_EXERCISEACTIONNUMBERITEM = 8;

  private static final int LAYOUT_EXERCISEACTIONTIMEITEM = 9;

  private static final int LAYOUT_EXERCISEFULLSCREENEXIT = 10;

  private static final int LAYOUT_EXERCISEFULLSCREENPAUSE = 11;

  private static final int LAYOUT_EXERCISEFULLSCREENREST = 12;

  private static final int LAYOUT_EXERCISEREADYITEM = 13;

  private static final int LAYOUT_EXERCISERESULTACTLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTINFORMATION = 15;

  private static final int LAYOUT_FRAGMENTMY = 16;

  private static final int LAYOUT_FRAGMENTPLAN = 17;

  private static final int LAYOUT_FRAGMENTPLANADVANCED = 18;

  private static final int LAYOUT_FRAGMENTPLANINTERMEDIATE = 19;

  private static final int LAYOUT_FRAGMENTPLANPRIMARY = 20;

  private static final int LAYOUT_FRAGMENTREMINDER = 21;

  private static final int LAYOUT_FRAGMENTREPORT = 22;

  private static final int LAYOUT_FRAGMENTTRAINNING = 23;

  private static final int LAYOUT_FRAGMENTUSERGENDER = 24;

  private static final int LAYOUT_FRAGMENTUSERHEIGHT = 25;

  private static final int LAYOUT_FRAGMENTUSERWEIGHT = 26;

  private static final int LAYOUT_HISTORYRECYCLERVIEWITEM = 27;

  private static final int LAYOUT_ITEMRECYADVANCEDPLAN = 28;

  private static final int LAYOUT_ITEMRECYMEDIUMPLAN = 29;

  private static final int LAYOUT_ITEMRECYPRIMARYPLAN = 30;

  private static final int LAYOUT_ITEMREMINDER = 31;

  private static final int LAYOUT_LAYOUTACLISTRECY = 32;

  private static final int LAYOUT_LAYOUTTRAINBOTTOM = 33;

  private static final int LAYOUT_LAYOUTTRAINLOCALEXERCISE = 34;

  private static final int LAYOUT_RESULTACTIONMODELINFOITEM = 35;

  private static final int LAYOUT_RESULTPAGELISTITEM = 36;

  /**
   * Highest local number; it equals the entry count 37 used to size INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SPLASHLAYOUT = 37;

  /**
   * Keys are R.layout ids from the imported R class and values are the local numbers above; the
   * capacity of 37 equals the number of entries, so the static block fills it without growing the
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table;
    // for example, R.layout.fragment_my is stored with value 16 (LAYOUT_FRAGMENTMY).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_list, LAYOUT_ACTIVITYACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hisroty_layout, LAYOUT_ACTIVITYHISROTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_title_layout, LAYOUT_CALENDARTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_act_layout, LAYOUT_EXERCISEACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_action_number_item, LAYOUT_EXERCISEACTIONNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_action_time_item, LAYOUT_EXERCISEACTIONTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_full_screen_exit, LAYOUT_EXERCISEFULLSCREENEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_full_screen_pause, LAYOUT_EXERCISEFULLSCREENPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_full_screen_rest, LAYOUT_EXERCISEFULLSCREENREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_ready_item, LAYOUT_EXERCISEREADYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_result_act_layout, LAYOUT_EXERCISERESULTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_advanced, LAYOUT_FRAGMENTPLANADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_inter_mediate, LAYOUT_FRAGMENTPLANINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_primary, LAYOUT_FRAGMENTPLANPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainning, LAYOUT_FRAGMENTTRAINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_gender, LAYOUT_FRAGMENTUSERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_height, LAYOUT_FRAGMENTUSERHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_weight, LAYOUT_FRAGMENTUSERWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_recycler_view_item, LAYOUT_HISTORYRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recy_advanced_plan, LAYOUT_ITEMRECYADVANCEDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recy_medium_plan, LAYOUT_ITEMRECYMEDIUMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recy_primary_plan, LAYOUT_ITEMRECYPRIMARYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aclist_recy, LAYOUT_LAYOUTACLISTRECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_bottom, LAYOUT_LAYOUTTRAINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_local_exercise, LAYOUT_LAYOUTTRAINLOCALEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_action_model_info_item, LAYOUT_RESULTACTIONMODELINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_page_list_item, LAYOUT_RESULTPAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_layout, LAYOUT_SPLASHLAYOUT);
  }

  /**
   * Names the data-binding base adapters mapper and the me.goldze.mvvmhabit mapper as this
   * mapper's dependencies, in that order. A fresh list sized for exactly these two is built on
   * each call, so changing a returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as one root view. When layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP it returns null without reading the tag, so layouts from other
   * modules pass through untouched. For a known layout the tag must be present and equal
   * "layout/<layout name>_0": a null tag throws RuntimeException, and any other tag throws
   * IllegalArgumentException naming the layout. Example: R.layout.fragment_my looks up 16, the tag
   * "layout/fragment_my_0" matches, and a MyFragmentBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // 0 here means the id is unknown, since SparseIntArray.get falls back to 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so a null tag on another
      // module's layout never raises an error in this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 37 has a case. There is no default, so a number added to the
      // lookup without a matching case would fall out of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIONLIST: {
          // The literal sits on the left of equals, so a tag that is not a String simply fails the
          // match, and the exception text shows it through its toString.
          if ("layout/activity_action_list_0".equals(tag)) {
            return new ActionListActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_list is invalid. Received: " + tag);
        }
        // The tag string has to match the R.layout name letter for letter, here
        // activity_hisroty_layout; renaming the resource without updating this string and the
        // InnerLayoutIdLookup key would make every inflation of it throw.
        case  LAYOUT_ACTIVITYHISROTYLAYOUT: {
          if ("layout/activity_hisroty_layout_0".equals(tag)) {
            return new HistoryActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hisroty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOEDIT: {
          if ("layout/activity_user_info_edit_0".equals(tag)) {
            return new ActivityUserInfoEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTITLELAYOUT: {
          if ("layout/calendar_title_layout_0".equals(tag)) {
            return new CalendarTitleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_title_layout is invalid. Received: " + tag);
        }
        // From here on the binding class names often do not follow the layout names
        // (exercise_act_layout gives ExerciseBinding, exercise_action_time_item gives
        // ExerciseTimeBinding), so the tag string, not the class name, is what ties a case to its
        // layout.
        case  LAYOUT_EXERCISEACTLAYOUT: {
          if ("layout/exercise_act_layout_0".equals(tag)) {
            return new ExerciseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_act_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEACTIONNUMBERITEM: {
          if ("layout/exercise_action_number_item_0".equals(tag)) {
            return new ExerciseActionNumberItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_action_number_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEACTIONTIMEITEM: {
          if ("layout/exercise_action_time_item_0".equals(tag)) {
            return new ExerciseTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_action_time_item is invalid. Received: " + tag);
        }
        // The exit and rest screens are bound by ExerciseLayoutBinding and RestFragmentBinding; to
        // find the binding for a layout, search this switch by tag rather than by class name.
        case  LAYOUT_EXERCISEFULLSCREENEXIT: {
          if ("layout/exercise_full_screen_exit_0".equals(tag)) {
            return new ExerciseLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_full_screen_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEFULLSCREENPAUSE: {
          if ("layout/exercise_full_screen_pause_0".equals(tag)) {
            return new ExerciseFullScreenPauseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_full_screen_pause is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEFULLSCREENREST: {
          if ("layout/exercise_full_screen_rest_0".equals(tag)) {
            return new RestFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_full_screen_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEREADYITEM: {
          if ("layout/exercise_ready_item_0".equals(tag)) {
            return new ExerciseReadyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_ready_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISERESULTACTLAYOUT: {
          if ("layout/exercise_result_act_layout_0".equals(tag)) {
            return new ExerciseResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exercise_result_act_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new InformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new MyFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAN: {
          if ("layout/fragment_plan_0".equals(tag)) {
            return new FragmentPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANADVANCED: {
          if ("layout/fragment_plan_advanced_0".equals(tag)) {
            return new PlanAdvancedFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANINTERMEDIATE: {
          if ("layout/fragment_plan_inter_mediate_0".equals(tag)) {
            return new FragmentPlanInterMediateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_inter_mediate is invalid. Received: " + tag);
        }
        // fragment_plan_primary gives PlanPrimaryBinding, while item_recy_primary_plan further
        // down gives ItemRecyPrimaryPlanBindingImpl; they are separate layouts with separate local
        // numbers, 20 and 30.
        case  LAYOUT_FRAGMENTPLANPRIMARY: {
          if ("layout/fragment_plan_primary_0".equals(tag)) {
            return new PlanPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if ("layout/fragment_reminder_0".equals(tag)) {
            return new FragmentReminderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new ReportFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINNING: {
          if ("layout/fragment_trainning_0".equals(tag)) {
            return new TrainningFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERGENDER: {
          if ("layout/fragment_user_gender_0".equals(tag)) {
            return new FragmentUserGenderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHEIGHT: {
          if ("layout/fragment_user_height_0".equals(tag)) {
            return new HeightFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERWEIGHT: {
          if ("layout/fragment_user_weight_0".equals(tag)) {
            return new FragmentUserWeightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYRECYCLERVIEWITEM: {
          if ("layout/history_recycler_view_item_0".equals(tag)) {
            return new HistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYADVANCEDPLAN: {
          if ("layout/item_recy_advanced_plan_0".equals(tag)) {
            return new PlanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recy_advanced_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYMEDIUMPLAN: {
          if ("layout/item_recy_medium_plan_0".equals(tag)) {
            return new PlanDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recy_medium_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYPRIMARYPLAN: {
          if ("layout/item_recy_primary_plan_0".equals(tag)) {
            return new ItemRecyPrimaryPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recy_primary_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDER: {
          if ("layout/item_reminder_0".equals(tag)) {
            return new ItemReminderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACLISTRECY: {
          if ("layout/layout_aclist_recy_0".equals(tag)) {
            return new LayoutAclistRecyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_aclist_recy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAINBOTTOM: {
          if ("layout/layout_train_bottom_0".equals(tag)) {
            return new TrainningBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_train_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAINLOCALEXERCISE: {
          if ("layout/layout_train_local_exercise_0".equals(tag)) {
            return new LayoutTrainLocalExerciseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_train_local_exercise is invalid. Received: " + tag);
        }
        // result_action_model_info_item is bound by ExerciseResultTopBinding, not by a class named
        // after the layout.
        case  LAYOUT_RESULTACTIONMODELINFOITEM: {
          if ("layout/result_action_model_info_item_0".equals(tag)) {
            return new ExerciseResultTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for result_action_model_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTPAGELISTITEM: {
          if ("layout/result_page_list_item_0".equals(tag)) {
            return new ResultPageListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for result_page_list_item is invalid. Received: " + tag);
        }
        // Last case, local number 37; the tag "layout/splash_layout_0" yields SplashLayoutBinding.
        case  LAYOUT_SPLASHLAYOUT: {
          if ("layout/splash_layout_0".equals(tag)) {
            return new SplashLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every known case either returns or
    // throws.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views, where views[0] is the one whose tag is
   * checked. A null or empty array gives null at once. For a known layout, a null tag on the first
   * view throws RuntimeException. Otherwise no binding is built for any id, so every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked; a null first element makes this call throw
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from an array of views, so a known layout whose first view has a
    // tag also ends here.
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: turns a root-view tag into its R.layout id, or 0 for
   * a null or unknown tag. Example: "layout/splash_layout_0" gives R.layout.splash_layout, while
   * "layout/splash_layout_1" gives 0 because only the _0 strings are listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching InnerLayoutIdLookup, so that holder class is
    // not initialised for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that holder class and fills its 37
    // entries. The Integer is unboxed only after the null test, so a missing tag gives 0 and does
    // not throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, e.g. 9 gives "pauseViewModel" and 0 gives "_all";
   * ids outside 0 to 16 give null, the SparseArray default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the id-to-name table; Java initialises it on the first convertBrIdToString
   * call, not when the outer mapper class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 16 with no gaps, and the capacity of 17 equals that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListActivityViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "bottomViewModel");
      sKeys.put(4, "bottomVm");
      sKeys.put(5, "calendarTitleViewModel");
      sKeys.put(6, "exitViewModel");
      sKeys.put(7, "localexerciseVm");
      sKeys.put(8, "numberViewModel");
      sKeys.put(9, "pauseViewModel");
      sKeys.put(10, "readyViewModel");
      sKeys.put(11, "recyclerAdapter");
      sKeys.put(12, "restViewModel");
      sKeys.put(13, "timeViewModel");
      sKeys.put(14, "topViewModel");
      sKeys.put(15, "userInfoViewModel");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads. It is initialised on first use,
   * separately from the outer class's static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 37 up to 64 buckets, whose resize threshold at the
     * default load factor of 0.75 is 48, so the 37 entries below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the same string getDataBinder accepts for that layout, so a tag that passes
      // there maps back to the same layout id here; the two lists must change together.
      sKeys.put("layout/activity_action_list_0", R.layout.activity_action_list);
      sKeys.put("layout/activity_hisroty_layout_0", R.layout.activity_hisroty_layout);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
      sKeys.put("layout/calendar_title_layout_0", R.layout.calendar_title_layout);
      sKeys.put("layout/exercise_act_layout_0", R.layout.exercise_act_layout);
      sKeys.put("layout/exercise_action_number_item_0", R.layout.exercise_action_number_item);
      sKeys.put("layout/exercise_action_time_item_0", R.layout.exercise_action_time_item);
      sKeys.put("layout/exercise_full_screen_exit_0", R.layout.exercise_full_screen_exit);
      sKeys.put("layout/exercise_full_screen_pause_0", R.layout.exercise_full_screen_pause);
      sKeys.put("layout/exercise_full_screen_rest_0", R.layout.exercise_full_screen_rest);
      sKeys.put("layout/exercise_ready_item_0", R.layout.exercise_ready_item);
      sKeys.put("layout/exercise_result_act_layout_0", R.layout.exercise_result_act_layout);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_plan_0", R.layout.fragment_plan);
      sKeys.put("layout/fragment_plan_advanced_0", R.layout.fragment_plan_advanced);
      sKeys.put("layout/fragment_plan_inter_mediate_0", R.layout.fragment_plan_inter_mediate);
      sKeys.put("layout/fragment_plan_primary_0", R.layout.fragment_plan_primary);
      sKeys.put("layout/fragment_reminder_0", R.layout.fragment_reminder);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_trainning_0", R.layout.fragment_trainning);
      sKeys.put("layout/fragment_user_gender_0", R.layout.fragment_user_gender);
      sKeys.put("layout/fragment_user_height_0", R.layout.fragment_user_height);
      sKeys.put("layout/fragment_user_weight_0", R.layout.fragment_user_weight);
      sKeys.put("layout/history_recycler_view_item_0", R.layout.history_recycler_view_item);
      sKeys.put("layout/item_recy_advanced_plan_0", R.layout.item_recy_advanced_plan);
      sKeys.put("layout/item_recy_medium_plan_0", R.layout.item_recy_medium_plan);
      sKeys.put("layout/item_recy_primary_plan_0", R.layout.item_recy_primary_plan);
      sKeys.put("layout/item_reminder_0", R.layout.item_reminder);
      sKeys.put("layout/layout_aclist_recy_0", R.layout.layout_aclist_recy);
      sKeys.put("layout/layout_train_bottom_0", R.layout.layout_train_bottom);
      sKeys.put("layout/layout_train_local_exercise_0", R.layout.layout_train_local_exercise);
      sKeys.put("layout/result_action_model_info_item_0", R.layout.result_action_model_info_item);
      sKeys.put("layout/result_page_list_item_0", R.layout.result_page_list_item);
      // Last of the 37 entries, matching the 37 local numbers in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/splash_layout_0", R.layout.splash_layout);
    }
  }
}
