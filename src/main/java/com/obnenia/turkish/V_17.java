package com.obnenia.turkish;

/** Lesson 17 in the form of V_18; its video id is not known yet. */
public class V_17 extends V_18 {
	public V_17() {
		labels = new int[]{R.string.ders17_1, R.string.ders17_2, R.string.ders17_3,
				R.string.ders17_4, R.string.ders17_5, R.string.ders17_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
