/*
 * Builds Glide request options on which every chained call keeps the GlideOptions type. The static
 * factories start a new options object with one setting. Six of them instead return a shared
 * instance kept in a static field, built while that field is null and marked autoClone. Every
 * instance method calls the RequestOptions version and casts the result back, so callers can keep
 * chaining without losing the subtype.
 */
package com.garrivex.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose option methods return {@code GlideOptions}.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class GlideOptions extends RequestOptions implements Cloneable {
  // Cached instances for the argument-free factories, null until their factory first runs. Each is
  // autoCloned, so option calls on it return a changed copy and leave the cached one as it was.
  public static GlideOptions fitCenterOptions;
  public static GlideOptions centerInsideOptions;
  public static GlideOptions centerCropOptions;
  public static GlideOptions circleCropOptions;
  public static GlideOptions noTransformationOptions;
  public static GlideOptions noAnimationOptions;

  public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
    // Each call allocates a fresh instance carrying the given bitmap transformation, unlike the
    // cached factories.
    return new GlideOptions().transform(transformation);
  }

  @SuppressWarnings({"checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  public static GlideOptions centerCropTransform() {
    if (centerCropOptions == null) {
      // Because of autoClone, one request's changes to this shared instance land on a copy and do
      // not reach other requests that use it.
      centerCropOptions = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @SuppressWarnings({"checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  public static GlideOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @SuppressWarnings({"checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  public static GlideOptions circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
    // Limits the request to decoding into the given resource class.
    return new GlideOptions().decode(resourceClass);
  }

  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy diskCacheStrategy) {
    // The strategy decides whether source data, decoded results, both or neither are written to
    // and read from disk.
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
    // Format used when Glide writes transformed bitmaps to its disk cache.
    return new GlideOptions().encodeFormat(format);
  }

  public static GlideOptions encodeQualityOf(int quality) {
    return new GlideOptions().encodeQuality(quality);
  }

  public static GlideOptions errorOf(int resourceId) {
    // Error drawable, given as a resource id, shown when the load fails.
    return new GlideOptions().error(resourceId);
  }

  public static GlideOptions errorOf(Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  @SuppressWarnings({"checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  public static GlideOptions fitCenterTransform() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  public static GlideOptions formatOf(DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  public static GlideOptions frameOf(long frameTimeMicros) {
    // Frame time is in microseconds and picks which frame of a video is decoded.
    return new GlideOptions().frame(frameTimeMicros);
  }

  @SuppressWarnings({"checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      // Same caching as the other cached factories, here for options that turn off transition
      // animations.
      noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @SuppressWarnings({"checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  public static GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      // Cached options that apply no transformation to the loaded resource.
      noTransformationOptions = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  public static <T> GlideOptions option(Option<T> option, T value) {
    return new GlideOptions().set(option, value);
  }

  public static GlideOptions overrideOf(int size) {
    // A single size is used for both width and height. For example, 200 requests 200 by 200.
    return new GlideOptions().override(size);
  }

  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  public static GlideOptions placeholderOf(int resourceId) {
    // Drawable shown while the load is still running.
    return new GlideOptions().placeholder(resourceId);
  }

  public static GlideOptions placeholderOf(Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  public static GlideOptions priorityOf(Priority priority) {
    return new GlideOptions().priority(priority);
  }

  public static GlideOptions signatureOf(Key signature) {
    // The signature is mixed into the cache key, so changing it makes Glide treat the same source
    // as a new cache entry.
    return new GlideOptions().signature(signature);
  }

  public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
    // Per the annotation on sizeMultiplier, the value lies from 0 to 1. For example, 0.5 requests
    // half the target's size.
    return new GlideOptions().sizeMultiplier(sizeMultiplier);
  }

  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  public static GlideOptions timeoutOf(int timeout) {
    // Timeout for the load, in milliseconds.
    return new GlideOptions().timeout(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
    // Merges the other options into this one. The cast holds because the base method returns this
    // instance or a copy of it.
    return (GlideOptions) super.apply(other);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions clone() {
    // Object cloning keeps the runtime class, so the copy is a GlideOptions and the cast holds.
    return (GlideOptions) super.clone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions disallowHardwareConfig() {
    // Keeps decoded bitmaps out of hardware memory, which matters when their pixels are read or
    // drawn in software.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions encodeQuality(int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fallback(@Nullable Drawable drawable) {
    // The fallback is shown when the model passed to load is null, whereas error covers a load
    // that fails.
    return (GlideOptions) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    // The annotation requires a frame time of at least 0.
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  @NonNull
  @Override
  public GlideOptions lock() {
    // Carries no CheckResult because lock changes this instance in place and returns it. After
    // that, further option calls fail unless autoClone is set.
    return (GlideOptions) super.lock();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings({"unchecked", "checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  @Override
  public GlideOptions optionalCenterCrop() {
    // Optional variants apply the transformation only to resource types that support it and skip
    // the rest instead of failing the load.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings({"unchecked", "checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings({"unchecked", "checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings({"unchecked", "checkstyle:JavadocMethod", "checkstyle:MissingJavadocMethod"})
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions override(int width, int height) {
    // Width and height are target pixels for the decoded resource, in place of the view's measured
    // size.
    return (GlideOptions) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option,
      @NonNull Y value) {
    // Stores the value under the given Option key, where Glide's decoders and loaders can read it.
    return (GlideOptions) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    // True makes this request bypass the in-memory cache for both reading and writing.
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions theme(@NonNull Resources.Theme theme) {
    // Theme used when resolving resource drawables, such as the placeholder or error drawables.
    return (GlideOptions) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions timeout(@IntRange(from = 0) int timeout) {
    return (GlideOptions) super.timeout(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  @SafeVarargs
  public final GlideOptions transform(@SuppressWarnings("unchecked")
      @NonNull Transformation<Bitmap>... transformations) {
    // Applies the given bitmap transformations in order as one combined transformation.
    // @SafeVarargs is allowed only because the method is final.
    return (GlideOptions) super.transform(transformations);
  }

  @Deprecated
  @NonNull
  @CheckResult
  @Override
  @SafeVarargs
  public final GlideOptions transforms(@SuppressWarnings("unchecked")
      @NonNull Transformation<Bitmap>... transformations) {
    // Deprecated varargs form that forwards to the base transforms method.
    return (GlideOptions) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    // Asks Glide to load animated resources using its animation thread pool.
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    // Lets Glide run source loads on a pool with no fixed thread limit.
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }
}
