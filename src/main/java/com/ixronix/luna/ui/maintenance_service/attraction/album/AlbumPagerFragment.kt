package com.ixronix.luna.ui.maintenance_service.attraction.album

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixronix.luna.R
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.Attraction
import com.ixronix.luna.databinding.FragmentAttractionAlbumPagerBinding
import com.ixronix.luna.databinding.ItemAttractionAlbumBinding
import com.ixronix.luna.repository.DataRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Album tab of an attraction: the first page of its photos by ukcode, or an empty hint.
 */
class AlbumPagerFragment : BaseFragment() {

    companion object {
        private const val PAGE_ROW = 30

        @JvmField
        val FACTORY: (String?) -> AlbumPagerFragment = { ukcode ->
            AlbumPagerFragment().apply {
                arguments = Bundle().apply { putString("ukcode", ukcode) }
            }
        }
    }

    private var binding: FragmentAttractionAlbumPagerBinding? = null
    private var ukcode: String? = null
    private var request: Disposable? = null
    private val adapter = PhotoAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_attraction_album_pager

    override fun onAttachActivity(activity: Activity) {
    }

    override fun initViews(view: View, extra: Bundle?) {
        if (ukcode == null) ukcode = arguments?.getString("ukcode")
        val binding = FragmentAttractionAlbumPagerBinding.bind(view)
        this.binding = binding
        binding.rvAttractionAlbum.layoutManager = GridLayoutManager(view.context, 3)
        binding.rvAttractionAlbum.adapter = adapter
        reloadFor(ukcode)
    }

    fun reloadFor(ukcode: String?) {
        this.ukcode = ukcode
        if (binding == null) return
        request?.dispose()
        if (ukcode == null) {
            showPhotos(emptyList())
            return
        }
        binding?.loadingPage?.root?.visibility = View.VISIBLE
        request = DataRepository.getInstance().getAttractionPhotos(ukcode, 1, PAGE_ROW)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showPhotos(result.data?.data?.photo_data ?: emptyList())
            }, {
                showPhotos(emptyList())
            })
        pendingTask?.add(request!!)
    }

    private fun showPhotos(photos: List<Attraction.Photo.Data>) {
        adapter.photos = photos
        val binding = binding ?: return
        binding.loadingPage.root.visibility = View.GONE
        binding.clAttractionAlbumEmptyHint.root.visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        request?.dispose()
        binding = null
        super.onDestroyView()
    }

    private class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.Holder>() {
        var photos: List<Attraction.Photo.Data> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: ItemAttractionAlbumBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemAttractionAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = photos.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val photo = photos[position]
            Glide.with(holder.binding.ivAttractionAlbumPhoto)
                .load(photo.img_url_s ?: photo.img_url_l)
                .into(holder.binding.ivAttractionAlbumPhoto)
        }
    }
}
