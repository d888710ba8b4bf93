/*
 * Builds the offset matrix that places chart values on screen, moving the origin to the
 * bottom-left of the content area; when inverted it instead mirrors x so values grow leftward from
 * the right content edge.
 */
package unnamed;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ChartMatrixRenderer extends Transformer{

    public ChartMatrixRenderer(ViewPortHandler viewPort) {
        super(viewPort);
    }

    @Override
    public void prepareMatrixOffset(boolean inverted) {
        matrix.reset();
        if(!inverted){
            matrix.postTranslate(viewPort.offsetLeft(), viewPort.getChartHeight() - viewPort.offsetBottom());

        }else{
            // The translate runs before the flip, so x ends up at (chartWidth - offsetRight) - x:
            // with width 500 and right offset 20, x = 0 lands at 480 and x = 100 at 380.
            matrix.setTranslate(-(viewPort.getChartWidth() - viewPort.offsetRight()), viewPort.getChartHeight() - viewPort.offsetBottom());
            matrix.postScale(-1f, 1f);
        }
    }
}
