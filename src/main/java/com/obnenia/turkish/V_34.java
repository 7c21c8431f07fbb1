package com.obnenia.turkish;

/** Lesson 34 in the form of V_18; its video id is not known yet. */
public class V_34 extends V_18 {
	public V_34() {
		labels = new int[]{R.string.ders34_1, R.string.ders34_2, R.string.ders34_3,
				R.string.ders34_4, R.string.ders34_5, R.string.ders34_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
