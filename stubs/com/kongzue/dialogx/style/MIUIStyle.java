// Stand-in for DialogX's MIUI style (DialogXMIUIStyle, not served): a DialogXStyle that reuses the
// layouts and settings of the core's own MaterialStyle.
package com.kongzue.dialogx.style;

/**
 * Shows Material layouts, not MIUI ones.
 */
public class MIUIStyle extends MaterialStyle {
}
