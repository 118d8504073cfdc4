/*
 * Holds one dimension identifier, the battery meter's intrinsic size.
 */
package app.resources;

public final class BatteryMeterDimen {
  public static final int battery_meter_intrinsic_size = 2131099728;
}
