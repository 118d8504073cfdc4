/*
 * Holds two drawable identifiers, one for rounded and one for sharp battery shapes.
 */
package app.resources;

public final class BatteryShapeDrawable {
  public static final int battery_shapes_rounded = 2131689472;

  public static final int battery_shapes_sharp = 2131689473;
}
