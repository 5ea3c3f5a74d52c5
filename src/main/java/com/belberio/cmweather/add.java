package com.belberio.cmweather;

/** The add module: its code is not part of this project; the other modules only declare fields of it. */
public class add {
}
