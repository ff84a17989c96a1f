// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; no registry here serves it): called
// members only, written from its callers (gps DetailActivity, motoviz HistoryCompare*).
// The chart's description text part (only switched on or off by the callers).
package com.github.mikephil.charting.components;

/**
 * Has no text and is never drawn here, unlike MPAndroidChart's description.
 */
public class Description extends ComponentBase {
}
