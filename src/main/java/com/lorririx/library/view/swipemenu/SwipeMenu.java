package com.lorririx.library.view.swipemenu;

/**
 * The menu a SwipeMenuCreator fills for a list row. Nothing in the app creates one yet, so it has
 * no items of its own.
 */
public class SwipeMenu {
}
