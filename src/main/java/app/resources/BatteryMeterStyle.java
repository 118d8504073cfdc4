/*
 * Holds one style identifier for the battery meter widget.
 */
package app.resources;

public final class BatteryMeterStyle {
  public static final int Widget_BatteryMeter = 2131820900;
}
