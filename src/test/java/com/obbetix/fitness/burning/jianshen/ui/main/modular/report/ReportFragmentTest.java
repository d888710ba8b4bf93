/*
 * Robolectric tests of the report tab: its week row and totals, its BMI editor and gauge, the
 * BMIHelper bands and the weight line chart. saveSession stores abdominal training sessions at
 * chosen offsets from now, and openReportTab builds HomeActivity and returns the view of its first
 * fragment, the report tab. The drawing checks render a view onto a Canvas subclass that records
 * only the calls they need, such as bar alphas, circle centres, paths and texts, and then test the
 * recorded values.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.report;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivity;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;
import com.obbetix.fitness.burning.jianshen.utils.BMIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;
import static testsupport.ViewFinder.all;
import static testsupport.ViewFinder.beside;
import static testsupport.ViewFinder.pick;
import static testsupport.ViewFinder.withText;

@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {

    private Application app;
    private UserManager userManager;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        // Taken after the reset, and used both to seed data and to read back what the report
        // screen stored.
        userManager = UserManager.getInstance(app);
    }

    /** Saves model index of ABS_TRAINING (26, 32.5, 39 kcal) as done at days/months before now. */
    private void saveSession(int index, int days, int months, long spentMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        // Months are subtracted before days: months 1 and days 3 means one month back, then 3 days
        // back.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        ExerciseEntity exercise = userManager.getExerciseEntityForEnumType(FitnessEnum.ABS_TRAINING);
        userManager.saveExerciseEntity(exercise, index, userManager.getActionModelEntityForId(
                exercise.getActionModelIdList().get(index)), calendar.getTimeInMillis(), spentMillis);
    }

    private View openReportTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fragment 0 is the report tab, the only one made at launch; requireView throws if its
        // view has not been created.
        return home.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    @Test
    public void weekRowChecksDoneDaysTotalsCountAllAndHistoryOpens() {
        // Sessions of 10 min today, 5 min two days ago and 2 min one month and three days ago.
        saveSession(0, 0, 0, 600_000L);
        saveSession(1, 2, 0, 300_000L);
        // The day of month of the row's first day, a month earlier: counted, but not in the row.
        saveSession(2, 3, 1, 120_000L);
        View report = openReportTab();

        List<CheckBox> row = all(report, CheckBox.class);
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals(String.valueOf(first.get(Calendar.DAY_OF_MONTH)), row.get(0).getText().toString());
        // The row covers seven days, starting three days ago, so today sits at index 3.
        assertEquals(7, row.size());
        assertFalse(row.get(0).isChecked());
        // Index 1 is two days ago and is checked; index 0 stays unchecked although a session fell
        // on the same day of the previous month.
        assertTrue(row.get(1).isChecked());
        assertFalse(row.get(2).isChecked());
        assertTrue(row.get(3).isChecked());
        assertEquals("3", beside(report, app.getString(R.string.report_workouts)));
        // The three sessions give 26 + 32.5 + 39 = 97.5 kcal, shown as "97", and 10 + 5 + 2 = 17
        // minutes below.
        assertEquals("97", beside(report, app.getString(R.string.report_calories)));
        assertEquals("17", beside(report, app.getString(R.string.report_minutes)));

        ((ViewGroup) withText(report, app.getString(R.string.report_history)).getParent()).getChildAt(1).performClick();
        assertEquals(HistoryActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bmiEditAsksWeightThenHeightAndUpdatesStoreGaugeAndText() {
        View report = openReportTab();
        TextView status = report.findViewById(R.id.bmi_status_btn);
        View gauge = report.findViewById(R.id.indicate_progress_bar);
        assertEquals(app.getString(R.string.bmi_edit_btn_text), status.getText().toString());
        // With no weight or height stored, the button shows the edit text and the gauge is hidden.
        assertEquals(View.GONE, gauge.getVisibility());

        status.performClick();
        // The first picker takes the weight as 80 and 5, stored as 80.5; the second takes the
        // height as 175.
        pick(80, 5);
        pick(175, 0);

        assertEquals(175f, userManager.getUserHeight(), 0f);
        assertEquals(80.5f, userManager.getUserWeightForHistory().get(0).getWeight(), 0f);
        // 80.5 / 1.75² = 80.5 / 3.0625 ≈ 26.29, shown as "26.3", which falls in the heavier band.
        assertEquals("26.3", beside(report, app.getString(R.string.report_bmi)));
        assertEquals(app.getString(R.string.bmi_status_heavier), status.getText().toString());
        assertEquals(View.VISIBLE, gauge.getVisibility());
        List<Integer> bars = new ArrayList<>();
        gauge.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // A bar with a shader counts as opaque (255); otherwise the top byte of its
                // colour, the alpha, is recorded.
                bars.add(paint.getShader() == null ? paint.getColor() >>> 24 : 255);
            }
        });
        // No bar may be drawn fully transparent.
        assertFalse(bars.toString(), bars.contains(0));
    }

    @Test
    public void bmiBandsAndUnitConversion() {
        // 70 kg and 175 cm, passed as pounds and inches, give 22.857…; the exact match with 22.9
        // shows the result comes back rounded to one decimal.
        assertEquals(22.9, BMIHelper.calculateBMI(BMIHelper.kgToPounds(70), BMIHelper.cmTpInch(175)), 0.0);
        int[] bands = {R.string.bmi_status_thin, R.string.bmi_status_normal, R.string.bmi_status_normal,
                R.string.bmi_status_heavier, R.string.bmi_status_obesity, R.string.bmi_status_over};
        // The band edges are tested on both sides: 18.4 is thin, 18.5 up to 24.9 is normal, 25 is
        // heavier, 30 is obesity and 40 is the top band.
        float[] values = {18.4f, 18.5f, 24.9f, 25f, 30f, 40f};
        for (int i = 0; i < values.length; i++) {
            assertEquals(app.getString(bands[i]), BMIHelper.getBMIStatusText(app, values[i]));
        }
    }

    @Test
    public void weightChartDrawsOnePointPerRecordJoinedByALine() {
        long now = System.currentTimeMillis();
        // Three records, four days ago, two days ago and now, weighing 72, 70 and 71.
        userManager.setUserWeightForHistory(72f, now - 4 * 86_400_000L);
        userManager.setUserWeightForHistory(70f, now - 2 * 86_400_000L);
        userManager.setUserWeightForHistory(71f, now);
        BurningChart chart = openReportTab().findViewById(R.id.line_chart);
        // Gives the chart a 600 by 400 pixel area to draw in.
        chart.layout(0, 0, 600, 400);
        int lineColor = app.getColor(R.color.time_progress_background_color);
        List<float[]> points = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        chart.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Only circles in the line colour count as data points.
                if (paint.getColor() == lineColor) {
                    points.add(new float[]{cx, cy});
                }
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                // Paths are tagged by colour, so the check below can tell the joining line from
                // other paths.
                texts.add(paint.getColor() == lineColor ? "line" : "path");
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        assertEquals(3, points.size());
        // Points run left to right from the oldest record to the newest.
        assertTrue(points.get(0)[0] < points.get(1)[0] && points.get(1)[0] < points.get(2)[0]);
        // Heavier is higher on screen.
        assertTrue(points.get(0)[1] < points.get(2)[1] && points.get(2)[1] < points.get(1)[1]);
        assertTrue(texts.contains("line") && texts.contains("Date") && texts.contains("70.0"));
    }
}
