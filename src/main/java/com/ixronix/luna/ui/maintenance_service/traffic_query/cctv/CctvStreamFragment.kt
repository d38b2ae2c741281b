/*
 * Shows one camera at a time from a list given in the arguments, with left and right buttons
 * stepping through it. The index is clamped so it never moves past either end. For freeway cameras
 * the camera URL loads in a WebView. Otherwise only the name and position text change. The freeway
 * flag, the list and the current index are saved to the bundle and restored in onCreate. The
 * WebView's client answers SSL errors by comparing the server certificate's encoding with a
 * certificate bundled in assets.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query.cctv

import android.app.Activity
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.CctvInfo
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlin.math.max
import kotlin.math.min

class CctvStreamFragment : BaseFragment(), CctvStreamView {
    companion object {
        /**
         * The keys match the ones onCreate reads. A null list leaves cctvList null.
         */
        fun newInstance(isFreeway: Boolean, cctvs: ArrayList<CctvInfo>?): CctvStreamFragment =
            CctvStreamFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFreeway", isFreeway)
                    putParcelableArrayList("cctvs", cctvs)
                }
            }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_cctv_stream
    override fun onAttachActivity(activity: Activity) {
    }

    private var roadNameView: TextView? = null
    private var webView: WebView? = null
    private var indexView: TextView? = null

    private var presenter: CctvStreamPresenter? = null

    private var cctvList: ArrayList<CctvInfo>? = null
    private var currentIndex = 0
    private var isFreeway = true

    /**
     * At index 0 the index stays 0, and the same stream is shown again.
     */
    private fun onPrevClicked(view: View) {
        currentIndex = max(0, currentIndex - 1)
        showStream(currentIndex)
    }

    private fun onNextClicked(view: View) {
        // The upper bound is the last index: with 3 cameras, pressing next at index 2 stays at 2.
        // A null list caps the index at 0.
        currentIndex = min(currentIndex + 1, cctvList?.let { it.size - 1 } ?: 0)
        showStream(currentIndex)
    }

    /**
     * On API 29 and above it uses the X509 certificate's encoding. Below that it reads the bytes
     * that saveState stores under "x509-certificate". Either way it returns null when no
     * certificate is available.
     */
    private fun encodedCertificate(certificate: SslCertificate): ByteArray? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            certificate.x509Certificate?.encoded
        } else {
            SslCertificate.saveState(certificate).getByteArray("x509-certificate")
        }

    private fun showStream(cctvIndex: Int) {
        // getOrNull turns an out-of-range index or a null list into a null camera, which shows a
        // blank name.
        val cctv = cctvList?.getOrNull(cctvIndex)
        roadNameView?.text = cctv?.cameraName ?: ""
        if (isFreeway) {
            webView?.loadUrl(cctv?.cameraUrl.toString())
        }
        // The position is shown 1-based: index 0 of 5 cameras passes 1 and 5 to the format string.
        indexView?.text = getString(R.string.cctvStream_stream_index,
                                    cctvIndex + 1,
                                    cctvList?.size ?: 0)
    }

    override fun initViews(parent: View, savedInstanceState: Bundle?) {
        roadNameView = requireView().findViewById(ViewIds.tv_cctvStream_roadName)
        webView = requireView().findViewById<WebView>(ViewIds.wv_cctvStream).apply {
            settings.javaScriptEnabled = true
            // Together with overview mode and a wide viewport, this starts the page zoomed out to
            // fit the view.
            setInitialScale(1)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // 為CCTV Streaming網站加入自定義的憑證驗證：比對伺服器憑證與內建憑證是否完全一致
            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // When the fragment has no activity, the stream is null and the page load is
                    // cancelled.
                    val inputStreamA = activity?.assets?.open("cctv.bote.gov.taipei")
                    if (inputStreamA == null) {
                        handler?.cancel()
                        return
                    }
                    val cf = CertificateFactory.getInstance("X.509")
                    // use closes the asset stream once the certificate is parsed.
                    val x509CertA = inputStreamA.use { cf.generateCertificate(it) as X509Certificate }
                    val sslCertB = error?.certificate
                    val encodedB = sslCertB?.let { encodedCertificate(it) }
                    // The two encodings must match byte for byte. Any difference, or a missing
                    // server certificate, cancels the load.
                    if (encodedB != null && encodedB.contentEquals(x509CertA.encoded)) {
                        handler?.proceed()
                    } else {
                        handler?.cancel()
                    }
                }
            }
        }
        indexView = requireView().findViewById(ViewIds.tv_cctvStream_index)
        requireView().findViewById<ImageButton>(ViewIds.ib_cctvStream_leftArrow).run {
            setOnClickListener(this@CctvStreamFragment::onPrevClicked)
        }
        requireView().findViewById<ImageButton>(ViewIds.ib_cctvStream_rightArrow).run {
            setOnClickListener(this@CctvStreamFragment::onNextClicked)
        }
        // Shows the restored index as soon as the views are bound.
        showStream(currentIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) presenter = CctvStreamPresenter(this)
        val args = savedInstanceState ?: fragmentArgs
        isFreeway = args.getBoolean("isFreeway", true)
        cctvList = args.getParcelableArrayList("cctvs")
        // Only saved state carries currentStreamIndex, so a new instance starts at 0.
        currentIndex = args.getInt("currentStreamIndex", 0)
    }

    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isFreeway", isFreeway)
        outState.putParcelableArrayList("cctvs", cctvList)
        // The keys must match the ones onCreate reads from saved state.
        outState.putInt("currentStreamIndex", currentIndex)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
