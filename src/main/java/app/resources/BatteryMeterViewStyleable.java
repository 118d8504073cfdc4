/*
 * Pairs an attribute array with index constants, so code that reads the array by position can find
 * each battery meter attribute. Each index constant is the position of its attribute's identifier
 * in BatteryMeterView.
 */
package app.resources;

public final class BatteryMeterViewStyleable {
  /**
   * Nine identifiers in the same order as BatteryMeterAttr, with batteryMeterStyle left out. That
   * gap is why batteryMeterTheme sits at index 7 and not 8.
   */
  public static final int[] BatteryMeterView = { 2130903108, 2130903109, 2130903110,
      2130903111, 2130903112, 2130903113, 2130903114, 2130903116, 2130903117 };

  public static final int BatteryMeterView_batteryMeterChargeLevel = 0;

  public static final int BatteryMeterView_batteryMeterChargingColor = 1;

  public static final int BatteryMeterView_batteryMeterColor = 2;

  public static final int BatteryMeterView_batteryMeterCriticalChargeLevel = 3;

  public static final int BatteryMeterView_batteryMeterCriticalColor = 4;

  public static final int BatteryMeterView_batteryMeterIndicatorColor = 5;

  public static final int BatteryMeterView_batteryMeterIsCharging = 6;

  public static final int BatteryMeterView_batteryMeterTheme = 7;

  public static final int BatteryMeterView_batteryMeterUnknownColor = 8;
}
