package com.ixronix.luna.ui.maintenance_service.attraction.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixronix.luna.R
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.Attraction
import com.ixronix.luna.data.model.response.UserAttractionComment
import com.ixronix.luna.databinding.FragmentAttractionCommentPagerBinding
import com.ixronix.luna.databinding.ItemAttractionCommentBinding
import com.ixronix.luna.repository.DataRepository
import com.ixronix.luna.ui.maintenance_service.attraction.comment.add.AddCommentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Comment tab of an attraction: the first page of its comments, an empty hint when there are
 * none, and a button that opens the add-comment screen. A comment added there reloads the list
 * and is reported to the host through CommentChangeListener.
 */
class CommentPagerFragment : BaseFragment() {

    interface CommentChangeListener {
        fun onCommentAdded()
    }

    companion object {
        private const val PAGE_ROW = 20

        @JvmField
        val FACTORY: (Attraction?) -> CommentPagerFragment = { attraction ->
            CommentPagerFragment().apply {
                arguments = Bundle().apply { putParcelable("attraction", attraction) }
            }
        }
    }

    private var binding: FragmentAttractionCommentPagerBinding? = null
    private var attraction: Attraction? = null
    private var listener: CommentChangeListener? = null
    private var request: Disposable? = null
    private val adapter = CommentAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_attraction_comment_pager

    override fun onAttachActivity(activity: Activity) {
        listener = activity as? CommentChangeListener
    }

    override fun initViews(view: View, extra: Bundle?) {
        if (attraction == null) attraction = arguments?.getParcelable("attraction")
        val binding = FragmentAttractionCommentPagerBinding.bind(view)
        this.binding = binding
        binding.rvAttractionComment.layoutManager = LinearLayoutManager(view.context)
        binding.rvAttractionComment.adapter = adapter
        binding.fabAttractionComment.setOnClickListener {
            val intent = Intent(requireContext(), AddCommentActivity::class.java)
            intent.putExtra("attraction", attraction)
            startActivityForResult(intent, 0)
        }
        reloadComments()
    }

    fun setAttraction(attraction: Attraction?) {
        this.attraction = attraction
        if (binding != null) reloadComments()
    }

    fun reloadComments() {
        val ukcode = attraction?.ukcode
        request?.dispose()
        if (ukcode == null) {
            showComments(emptyList())
            return
        }
        binding?.loadingPage?.root?.visibility = View.VISIBLE
        request = DataRepository.getInstance().getAttractionComments(ukcode, 1, PAGE_ROW)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showComments(result.data?.data?.result ?: emptyList())
            }, {
                showComments(emptyList())
            })
        pendingTask?.add(request!!)
    }

    private fun showComments(comments: List<UserAttractionComment>) {
        adapter.comments = comments
        val binding = binding ?: return
        binding.loadingPage.root.visibility = View.GONE
        binding.clAttractionCommentEmptyHint.root.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            reloadComments()
            listener?.onCommentAdded()
        }
    }

    override fun onDestroyView() {
        request?.dispose()
        binding = null
        super.onDestroyView()
    }

    private class CommentAdapter : RecyclerView.Adapter<CommentAdapter.Holder>() {
        var comments: List<UserAttractionComment> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: ItemAttractionCommentBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemAttractionCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = comments.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val comment = comments[position]
            val binding = holder.binding
            binding.vAttractionCommentTopDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.tvAttractionCommentName.text = comment.carguruUserName ?: comment.author
            binding.tvAttractionCommentComment.text = comment.content
            binding.tvAttractionCommentDate.text = comment.date
            binding.attractionRatingViewAttractionComment.setStar((comment.level ?: 0).toDouble())
            Glide.with(binding.ivAttractionCommentAvatar)
                .load(comment.carguruUserPhoto)
                .into(binding.ivAttractionCommentAvatar)
        }
    }
}
