package com.obnenia.turkish;

/** Lesson 29 in the form of V_18; its video id is not known yet. */
public class V_29 extends V_18 {
	public V_29() {
		labels = new int[]{R.string.ders29_1, R.string.ders29_2, R.string.ders29_3,
				R.string.ders29_4, R.string.ders29_5, R.string.ders29_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
