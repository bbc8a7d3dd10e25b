/*
 * Base message type holding the text that either row layout displays.
 */
package hu.dorraren.spielone.message

open  class MessageItem(val messageText: String)
