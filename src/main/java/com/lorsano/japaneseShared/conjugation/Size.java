/*
 * Three size choices; declaration order gives ordinals Small 0, Medium 1 and Large 2.
 */
package com.lorsano.japaneseShared.conjugation;

public enum Size {
	Small,
	Medium,
	Large,
}
