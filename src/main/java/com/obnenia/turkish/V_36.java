package com.obnenia.turkish;

/** Lesson 36 in the form of V_18; its video id is not known yet. */
public class V_36 extends V_18 {
	public V_36() {
		labels = new int[]{R.string.ders36_1, R.string.ders36_2, R.string.ders36_3,
				R.string.ders36_4, R.string.ders36_5, R.string.ders36_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
