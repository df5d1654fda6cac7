/*
 * Empty activity whose whole behaviour comes from SharedActivity.
 */
package com.lorsano.japaneseShared.ui;

public class TestStart extends SharedActivity{
}
