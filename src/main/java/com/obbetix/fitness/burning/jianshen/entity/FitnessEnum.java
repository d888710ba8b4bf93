package com.obbetix.fitness.burning.jianshen.entity;

/**
 * The exercises of the app. The exercise of each constant has the constant's name as its id, and
 * its action models carry the action title as their title. modelNum 1 opens the only model
 * directly; 3 offers three levels; for the plans it is the number of days.
 */
public enum FitnessEnum {
    ABS_TRAINING("Abs Training", "train_img_abs", 3),
    CHEST_TRAINING("Chest Training", "train_img_chest", 3),
    LEG_TRAINING("Leg Training", "local_legtraining", 3),
    ARM_TRAINING("Arm Training", "local_armtraining", 3),
    SHOULDER_BACK("Shoulder And Back", "local_shouderback", 3),

    CLASSIC_SPORT("Classic Sport", "img_classicsport", 3),
    ABS_TRAINING_7("7 Minute Abs", "img_abstraining", 3),
    HIIT_GREASE("HIIT Fat Burning", "img_hiitgrease", 3),
    LEGS_BUTTOCKS("Legs And Buttocks", "img_legstraining", 3),
    ARMS_TRAINING("Arms Workout", "img_armstraining", 3),
    BODY_STRETCH("Body Stretch", "strech_body", 1),
    MORNING_STRETCH("Morning Stretch", "strech_morning", 1),
    UPPERBODY_STRETCH("Upper Body Stretch", "stretch_upperbody", 1),
    NECK_STRETCH("Neck Stretch", "strech_neck", 1),
    EVENING_STRETCH("Evening Stretch", "strech_evening", 1),
    LOWERBODY_STRETCH("Lower Body Stretch", "stretch_lowerbody", 1),

    HIIT_ABS_FAT("HIIT Abs Burn", "train_banner1_front", 3),
    BEAUTIFUL_BODY("Beautiful Body", "train_banner2_front", 3),
    TABATA_FAT("Tabata Fat Burn", "train_banner3_front", 3),

    PRIMARY("Beginner Plan", "primary_header", 7),
    INTERMEDIATE("Intermediate Plan", "medrank_header", 7),
    ADVANCED("Advanced Plan", "advanced_header", 7);

    private final String actionTitle;
    private final String resName;
    private final int modelNum;

    FitnessEnum(String actionTitle, String resName, int modelNum) {
        this.actionTitle = actionTitle;
        this.resName = resName;
        this.modelNum = modelNum;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getResName() {
        return resName;
    }

    public int getModelNum() {
        return modelNum;
    }
}
