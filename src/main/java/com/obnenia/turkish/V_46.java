package com.obnenia.turkish;

/** Lesson 46 in the form of V_18; its video id is not known yet. */
public class V_46 extends V_18 {
	public V_46() {
		labels = new int[]{R.string.ders46_1, R.string.ders46_2, R.string.ders46_3,
				R.string.ders46_4, R.string.ders46_5, R.string.ders46_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
