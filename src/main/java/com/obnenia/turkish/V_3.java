package com.obnenia.turkish;

/** Lesson 3 in the form of V_2, with its own quiz files; its video id is not known yet. */
public class V_3 extends V_2 {
	public V_3() {
		lesson = 3;
		labels = new int[]{R.string.ders3_1, R.string.ders3_2, R.string.ders3_3,
				R.string.ders3_4, R.string.ders3_5, R.string.ders3_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
