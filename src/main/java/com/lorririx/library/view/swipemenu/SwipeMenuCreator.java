package com.lorririx.library.view.swipemenu;

/**
 * The interface Swipe menu creator.
 */
public interface SwipeMenuCreator {

    /**
     * create menu.
     *
     * @param menu the menu.
     */
    void create(SwipeMenu menu);
}
