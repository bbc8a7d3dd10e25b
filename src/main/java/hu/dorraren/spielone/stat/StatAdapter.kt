/*
 * Shows SpielStat rows in a RecyclerView. ListAdapter diffs each submitted list with DiffCallback,
 * which matches rows by id and compares their contents with equals. onCreateViewHolder inflates
 * one ItemStatBinding per row, and onBindViewHolder hands the item at that position to
 * StatViewHolder.bind. bind fills in the date, the three scores out of ten and the overall score,
 * each with its own progress bar.
 */
package hu.dorraren.spielone.stat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.dorraren.spielone.data.SpielStat
import hu.dorraren.spielone.databinding.ItemStatBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class StatAdapter : ListAdapter<SpielStat, StatAdapter.StatViewHolder>(DiffCallback) {

    class StatViewHolder(private var binding: ItemStatBinding):
        RecyclerView.ViewHolder(binding.root) {
        private val fmt = DateTimeFormatter.ISO_DATE

        fun bind(spielStat: SpielStat) {
            // Parses the stored date as ISO and prints it back as ISO, so a string that is not a
            // valid ISO date throws here.
            binding.dateText.text = LocalDate.parse(spielStat.date, fmt).toString()
            binding.scoreOverall.text = spielStat.overAll.toString()
            binding.scoreFirst.text = "${spielStat.first}/10"
            binding.scoreSecond.text = "${spielStat.second}/10"
            binding.scoreThird.text = "${spielStat.third}/10"
            // Each round's score is multiplied by 10, so a score of 7 sets progress to 70.
            binding.progressFirst.progress = spielStat.first * 10
            binding.progressSecond.progress = spielStat.second * 10
            binding.progressThird.progress = spielStat.third * 10
            // Integer math multiplies by 10 and then divides by 3, so an overAll of 25 gives 250 /
            // 3 = 83.
            binding.progressOverall.progress = (spielStat.overAll * 10)/3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        return StatViewHolder(ItemStatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<SpielStat>() {
            override fun areItemsTheSame(oldItem: SpielStat, newItem: SpielStat): Boolean {
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(oldItem: SpielStat, newItem: SpielStat): Boolean {
                return (oldItem == newItem)
            }
        }


    }
}
