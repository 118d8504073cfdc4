/*
 * Integer attribute identifiers for the battery meter. The styleable array in
 * BatteryMeterViewStyleable repeats nine of these values in the same order and leaves out
 * batteryMeterStyle, so a position in that array maps back to one constant here.
 */
package app.resources;

public final class BatteryMeterAttr {
  public static final int batteryMeterChargeLevel = 2130903108;

  public static final int batteryMeterChargingColor = 2130903109;

  public static final int batteryMeterColor = 2130903110;

  public static final int batteryMeterCriticalChargeLevel = 2130903111;

  public static final int batteryMeterCriticalColor = 2130903112;

  public static final int batteryMeterIndicatorColor = 2130903113;

  public static final int batteryMeterIsCharging = 2130903114;

  public static final int batteryMeterStyle = 2130903115;

  public static final int batteryMeterTheme = 2130903116;

  public static final int batteryMeterUnknownColor = 2130903117;
}
