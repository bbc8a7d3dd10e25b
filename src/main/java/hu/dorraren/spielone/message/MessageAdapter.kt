/*
 * Shows a chat list of MessageItem objects in a RecyclerView, picking one of two row layouts by
 * each item's runtime subclass. getItemViewType maps an item to a type code, onCreateViewHolder
 * inflates the layout for that code, and onBindViewHolder casts the holder and item back to the
 * matching pair of classes. List updates go through MessageItemDiffCallback.
 */
package hu.dorraren.spielone.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.dorraren.spielone.R
import hu.dorraren.spielone.databinding.ItemSpielMessageBinding
import hu.dorraren.spielone.databinding.ItemUserMessageBinding

/**
 *  RecyclerView adapter
 */
class MessageAdapter : ListAdapter<MessageItem,
    RecyclerView.ViewHolder>(MessageItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type code other than VIEW_TYPE_SPIEL gets the user layout.
        return when (viewType) {
            VIEW_TYPE_SPIEL -> SpielMessageViewHolder(ItemSpielMessageBinding.bind(
                inflater.inflate(R.layout.item_spiel_message, parent, false)))
            else -> UserMessageViewHolder(ItemUserMessageBinding.bind(
                inflater.inflate(R.layout.item_user_message, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because this holder was created in onCreateViewHolder for the type that
        // getItemViewType gives at this position.
        when (getItemViewType(position)) {
            VIEW_TYPE_SPIEL -> (holder as SpielMessageViewHolder).bind(getItem(position) as SpielMessageItem)
            else -> (holder as UserMessageViewHolder).bind(getItem(position) as UserMessageItem)
        }
    }

    override fun getItemViewType(position: Int)= if (getItem(position) is SpielMessageItem)
        VIEW_TYPE_SPIEL else VIEW_TYPE_USER

    class SpielMessageViewHolder(val binding: ItemSpielMessageBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpielMessageItem) { binding.messageText.text = item.messageText }
    }

    class UserMessageViewHolder(val binding: ItemUserMessageBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserMessageItem) { binding.messageText.text = item.messageText }
    }

    companion object {
        const val VIEW_TYPE_SPIEL = 1
        const val VIEW_TYPE_USER = 2

        private val MessageItemDiffCallback = object : DiffUtil.ItemCallback<MessageItem>() {
            // MessageItem is not a data class and overrides no equals, so this compares by
            // reference: an item counts as the same only if it is the very same object.
            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean =
                oldItem == newItem
            // For a matched row, equal text means it needs no rebind.
            override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean =
                oldItem.messageText == newItem.messageText
        }
    }
}
