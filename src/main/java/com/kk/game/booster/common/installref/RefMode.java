package com.kk.game.booster.common.installref;

/** The install source mode that AdModeDialog picks and InstallReferrerHelper answers by. */
public enum RefMode {
    ADS,
    ORGANIC,
    TESTER
}
