package com.obnenia.turkish;

/** Lesson 10 in the form of V_2, with its own quiz files; its video id is not known yet. */
public class V_10 extends V_2 {
	public V_10() {
		lesson = 10;
		labels = new int[]{R.string.ders10_1, R.string.ders10_2, R.string.ders10_3,
				R.string.ders10_4, R.string.ders10_5, R.string.ders10_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
