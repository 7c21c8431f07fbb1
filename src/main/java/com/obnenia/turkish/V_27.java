package com.obnenia.turkish;

/** Lesson 27 in the form of V_18; its video id is not known yet. */
public class V_27 extends V_18 {
	public V_27() {
		labels = new int[]{R.string.ders27_1, R.string.ders27_2, R.string.ders27_3,
				R.string.ders27_4, R.string.ders27_5, R.string.ders27_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
