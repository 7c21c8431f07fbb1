package com.obnenia.turkish;

/** Lesson 33 in the form of V_18; its video id is not known yet. */
public class V_33 extends V_18 {
	public V_33() {
		labels = new int[]{R.string.ders33_1, R.string.ders33_2, R.string.ders33_3,
				R.string.ders33_4, R.string.ders33_5, R.string.ders33_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
