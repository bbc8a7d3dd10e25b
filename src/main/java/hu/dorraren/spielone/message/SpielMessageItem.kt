/*
 * Message shown in the spiel row layout by MessageAdapter.
 */
package hu.dorraren.spielone.message

class SpielMessageItem(messageText: String) : MessageItem(messageText)
