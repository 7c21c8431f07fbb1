package com.obnenia.turkish;

/** Lesson 44 in the form of V_18; its video id is not known yet. */
public class V_44 extends V_18 {
	public V_44() {
		labels = new int[]{R.string.ders44_1, R.string.ders44_2, R.string.ders44_3,
				R.string.ders44_4, R.string.ders44_5, R.string.ders44_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
