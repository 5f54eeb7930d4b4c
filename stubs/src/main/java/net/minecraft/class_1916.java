package net.minecraft;

import java.util.ArrayList;

/** Stand-in for Minecraft 1.21.1 TradeOfferList. */
public class class_1916 extends ArrayList<class_1914> {
}
