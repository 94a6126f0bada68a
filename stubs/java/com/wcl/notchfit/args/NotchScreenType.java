// Stand-in for NotchFit (com.wcl.notchfit, not served by any registry): only the members this app calls.
package com.wcl.notchfit.args;

public enum NotchScreenType { FULL_SCREEN, TRANSLUCENT, CUSTOM }
