/*
 * Names the forms AppSettings.conjugate can be asked for, from plain and polite tenses to
 * potential, passive and causative.
 */
package com.lorsano.japaneseShared.conjugation;

import java.io.Serializable;

/**
 * Available conjugations.
 */
public enum Conjugation implements Serializable {
	PlainNonPast,
	PlainNegativeNonPast,
	PlainPast,
	PlainNegativePast,
	PlainVolitional,
	Te,
	Conditional,
	Imperative,
	PoliteNonPast,
	PoliteNegativeNonPast,
	PolitePast,
	PoliteNegativePast,
	PoliteVolitional,
	Potential,
	Passive,
	Causative,
	CausativePassive,
}
