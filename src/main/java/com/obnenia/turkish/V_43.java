package com.obnenia.turkish;

/** Lesson 43 in the form of V_18; its video id is not known yet. */
public class V_43 extends V_18 {
	public V_43() {
		labels = new int[]{R.string.ders43_1, R.string.ders43_2, R.string.ders43_3,
				R.string.ders43_4, R.string.ders43_5, R.string.ders43_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
