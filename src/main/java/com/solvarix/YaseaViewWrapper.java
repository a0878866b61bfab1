/*
 * Wraps a yasea SrsCameraView so B4A code can use it as a view. The view can be created from code
 * through _initialize, or from the designer, where DesignerCreateView puts the camera view in
 * place of the designer's base panel.
 */
package com.solvarix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import net.ossrs.yasea.SrsCameraView;

@BA.ShortName("YaseaView")
public class YaseaViewWrapper extends ViewWrapper<SrsCameraView> implements Common.DesignerCustomView {

    @Override
    public void _initialize(BA ba, Object tag, final String eventName) {
        setObject(new SrsCameraView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    @Override
    public void DesignerCreateView(PanelWrapper panelWrapper, LabelWrapper labelWrapper, Map props) {
        // This uses the view that _initialize already stored, so _initialize must run first or
        // getObject() has nothing to place.
        CustomViewWrapper.replaceBaseWithView2(panelWrapper, getObject());
    }
}
