/*
 * An empty class with no fields, methods or state.
 */
package app.model

class EarnEvent
