// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

/**
 * The legend, which the code only turns off; this stand-in draws none.
 */
public class Legend extends ComponentBase {
}
