/*
 * Package-private class with no fields, constructors or methods of its own.
 */
package com.pelbera.core.ui.CustomObj;

class EmptyHolder {
}
