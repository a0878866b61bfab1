/*
 * Positions the views of one screen: it first scales every view, then centres or right-anchors
 * each one against the given width and height. Scaling must come first, because every position
 * subtracts the view's scaled width or height.
 */
package com.solvarix.televion.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_activity1 {

// Designer script: scales all views, then positions them relative to the screen size.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// With a width of 1000 and a view width of 200, left is 520 - 100 = 420, which centres the view at
// 52% of the width. If a key is missing, get returns null and the call throws.
views.get("imageview1").vw.setLeft((int)((0.52)*(width)-(views.get("imageview1").vw.getWidth())/2));
views.get("label1").vw.setLeft((int)((0.52)*(width)-(views.get("label1").vw.getWidth())/2));
views.get("imageview1").vw.setTop((int)((0.4)*(height)-(views.get("imageview1").vw.getHeight())/2));
views.get("label1").vw.setTop((int)((views.get("imageview1").vw.getTop())+(views.get("imageview1").vw.getHeight())+30.0*scale-(views.get("label1").vw.getHeight())/2));
views.get("imageview2").vw.setLeft((int)((0.5)*(width)-(views.get("imageview2").vw.getWidth())/2));
views.get("imageview3").vw.setLeft((int)((0.5)*(width)-(views.get("imageview3").vw.getWidth())/2));
views.get("imageview4").vw.setLeft((int)((0.5)*(width)-(views.get("imageview4").vw.getWidth())/2));
views.get("imageview6").vw.setLeft((int)((0.5)*(width)-(views.get("imageview6").vw.getWidth())/2));
// The label's left edge sits 65 scaled units inside the right edge, not centred.
views.get("label27").vw.setLeft((int)((1.0)*(width)-(65.0)*scale));
// The panel's centre sits 120 scaled units from the right edge.
views.get("panel12").vw.setLeft((int)((1.0)*(width)-(120.0)*scale-(views.get("panel12").vw.getWidth())/2));
views.get("label11").vw.setLeft((int)((0.5)*(width)-(views.get("label11").vw.getWidth())/2));
views.get("label11").vw.setTop((int)((0.5)*(height)-(views.get("label11").vw.getHeight())/2));
views.get("imageview8").vw.setLeft((int)((0.5)*(width)-(views.get("imageview8").vw.getWidth())/2));
views.get("imageview8").vw.setTop((int)((0.5)*(height)-(views.get("imageview8").vw.getHeight())/2));
}
}
