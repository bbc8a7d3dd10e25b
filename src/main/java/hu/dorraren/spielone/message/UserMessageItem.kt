/*
 * Message shown in the user row layout by MessageAdapter.
 */
package hu.dorraren.spielone.message

class UserMessageItem(messageText: String) : MessageItem(messageText)
