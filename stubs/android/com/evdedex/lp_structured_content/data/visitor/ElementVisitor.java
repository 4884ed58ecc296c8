// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.visitor;

import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ImageElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.TextElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.CarouselElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.LayoutElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.QuickRepliesElement;

/** Visits each kind of structured content element. */
public interface ElementVisitor {
    void visit(LayoutElement element);

    void visit(TextElement element);

    void visit(ButtonElement element);

    void visit(ImageElement element);

    void visit(MapElement element);

    void visit(CarouselElement element);

    void visit(QuickRepliesElement element);
}
