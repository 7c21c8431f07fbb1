package com.obnenia.turkish;

/** Lesson 1 in the form of V_2, with its own quiz files; its video id is not known yet. */
public class V_1 extends V_2 {
	public V_1() {
		lesson = 1;
		labels = new int[]{R.string.ders1_1, R.string.ders1_2, R.string.ders1_3,
				R.string.ders1_4, R.string.ders1_5, R.string.ders1_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
