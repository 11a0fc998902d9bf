/*
 * Fixed set of codes that the message operations take as appName.
 */
package com.solsafen.integration.openplatform.enums;

public enum AppName {
    WZ,
    CGYD,
    SBJY,
    WPLY,
    YCYD,
    DCYD,
    DYFY,
    ZPSP,
    AQJC,
    JLPT,
    BX
}
