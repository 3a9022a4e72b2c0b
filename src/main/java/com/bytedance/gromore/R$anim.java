/*
 * Holds integer identifiers for animation and interpolator resources as static final fields, so
 * callers can refer to an animation by field name instead of by raw number. Most fields are
 * initialized inline, while the cj_pay fields declared without a value are blank finals that the
 * static block sets once when the class is initialized.
 */
package com.bytedance.gromore;

public final class R$anim {
  public static final int abc_fade_in=0x7f010000;
  public static final int abc_fade_out=0x7f010001;
  public static final int abc_grow_fade_in_from_bottom=0x7f010002;
  public static final int abc_popup_enter=0x7f010003;
  public static final int abc_popup_exit=0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
  public static final int abc_slide_in_bottom=0x7f010006;
  public static final int abc_slide_in_top=0x7f010007;
  public static final int abc_slide_out_bottom=0x7f010008;
  public static final int abc_slide_out_top=0x7f010009;
  public static final int abc_tooltip_enter=0x7f01000a;
  public static final int abc_tooltip_exit=0x7f01000b;
  public static final int bullet_bottom_dialog_enter=0x7f010034;
  public static final int bullet_bottom_dialog_exit=0x7f010035;
  /**
   * Because this field has no initializer, it is not a compile-time constant: other classes read
   * it at run time, and that read triggers class initialization, instead of copying the value into
   * their own code.
   */
  public static final int cj_pay_activity_add_in_animation;
  public static final int cj_pay_activity_fade_in_animation;
  public static final int cj_pay_activity_fade_out_animation;
  public static final int cj_pay_activity_remove_out_animation;
  /**
   * Unlike its cj_pay neighbours, this field is a constant expression, so its value 0x7f01003a is
   * copied into code that uses it. By contrast, cj_pay_fragment_down_out_animation gets 0x7f01003b
   * only when the static block runs.
   */
  public static final int cj_pay_expo_easeout_interpolator=0x7f01003a;
  public static final int cj_pay_fragment_down_out_animation;
  public static final int cj_pay_fragment_up_in_animation;
  public static final int cj_pay_quadratic_easein_interpolator=0x7f01003d;
  public static final int cj_pay_slide_in_from_bottom_with_bezier;
  public static final int cj_pay_slide_out_to_bottom_with_bezier;
  public static final int cj_pay_slide_right_in;
  public static final int ec_alpha_in=0x7f010049;
  public static final int ec_alpha_out=0x7f01004a;
  public static final int ec_base_enter=0x7f01004b;
  public static final int ec_base_exit=0x7f01004c;
  public static final int ec_bottom_in=0x7f01004d;
  public static final int ec_bottom_out=0x7f01004e;
  public static final int ec_commerce_activity_in=0x7f01004f;
  public static final int ec_commerce_activity_out=0x7f010050;
  public static final int ec_commerce_pre_out=0x7f010051;
  public static final int ec_pop_bottom_in=0x7f010052;
  public static final int ec_pop_bottom_out=0x7f010053;
  public static final int ec_pop_slide_in=0x7f010054;
  public static final int ec_pop_slide_out=0x7f010055;
  public static final int ec_slide_in=0x7f010056;
  public static final int ec_slide_out=0x7f010057;
  public static final int ec_zoom_in=0x7f010058;
  public static final int ec_zoom_out=0x7f010059;
  public static final int shopping_popup_fade_in=0x7f010086;
  public static final int shopping_popup_fade_out=0x7f010087;
  public static final int tt_text_animation_x_in=0x7f010093;
  public static final int tt_text_animation_y_in=0x7f010094;
  public static final int tt_text_animation_y_out=0x7f010095;

  static {
    // Java requires each blank static final to be assigned exactly once before initialization
    // ends. Dropping any line here fails compilation, and adding a second assignment does too.
    cj_pay_activity_add_in_animation=0x7f010036;
    cj_pay_activity_fade_in_animation=0x7f010037;
    cj_pay_activity_fade_out_animation=0x7f010038;
    cj_pay_activity_remove_out_animation=0x7f010039;
    cj_pay_fragment_down_out_animation=0x7f01003b;
    cj_pay_fragment_up_in_animation=0x7f01003c;
    cj_pay_slide_in_from_bottom_with_bezier=0x7f01003e;
    cj_pay_slide_out_to_bottom_with_bezier=0x7f01003f;
    cj_pay_slide_right_in=0x7f010040;
  }

  /**
   * The private constructor prevents instances, so the class is used only through its static
   * fields.
   */
  private R$anim() {}
}
