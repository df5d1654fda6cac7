/*
 * Six menu names mapped to consecutive int constants, from 2131689472 for common_menu through
 * 2131689477 for test_menu.
 */
package com.lorsano.japaneseShared;

public final class MenuRes {
    public static final int common_menu = 2131689472;
    public static final int main_menu = 2131689473;
    public static final int search_context = 2131689474;
    public static final int search_menu = 2131689475;
    public static final int statistics_menu = 2131689476;
    public static final int test_menu = 2131689477;
}
