package app.screens

/** The bottom-bar tabs, in bar order (MainContentLambda switches on the ordinal; MainTab is the same enum). */
enum class ScreenTab { HOME, TRIPS, TRANSACTIONS, TAXES, SERVICE }
