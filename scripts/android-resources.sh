#!/usr/bin/env bash
# Android resources and AARs for a Maven build without the Android SDK
# (run by exec-maven-plugin in generate-sources).
#
#   android-resources.sh <project.basedir> <project.build.directory> <package> <minSdk> <targetSdk> [<own R packages>]
#
# <own R packages>: ':'-separated packages of the project's own code that read an R of their own
#
# Reads  <build>/aars-compile.txt, <build>/aars-test.txt   ':'-separated .aar paths in Maven's
#        resolution order, written by dependency:build-classpath (includeTypes=aar)
# Writes <build>/aar/<artifactId-version>/         unpacked AARs (res/ fixed up for aapt v1)
#        <build>/classes/**                         classes.jar + libs/*.jar of runtime AARs
#        <build>/test-classes/**                    classes of test-only AARs (androidx.test:monitor ...)
#        <build>/AndroidManifest.xml                the manifest aapt and Robolectric read
#        <build>/app-res/                           copy of src/main/res, fixed up
#        <build>/generated-sources/r/**/R.java      R of the app + one copy per library package
#        <build>/resources.ap_                      resources.arsc + compiled res/ + manifest
#        <build>/R.txt                              symbol list
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
PACKAGE=$3
MIN_SDK=$4
TARGET_SDK=$5
OWN_R_PACKAGES=${6:-}
HERE=$(cd "$(dirname "$0")" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: needs Debian's aapt and android-framework-res:" >&2
  echo "  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res" >&2
  exit 1
fi

# res/ written for aapt2 -> what aapt (v1, Debian's aapt 10) accepts
aapt1_fixups() { # $1 = res dir (a copy: it is edited in place)
  # API 30+ alternatives (material's values-v31/color-v31 dynamic colours) name framework resources
  # that the API-29 framework-res lacks: drop them, the base values apply
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0777 -pi "$HERE/aapt1-values-fixups.pl"
  # aapt2 resolves @id/x used before the @+id/x that defines it; aapt1 needs @+id at first use
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{(=\s*")\@id/}{$1\@+id/}g'
}

read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t COMPILE_AARS < <(read_list "$OUT/aars-compile.txt")
mapfile -t TEST_AARS < <(read_list "$OUT/aars-test.txt")

unpack() { # $1 = .aar ; prints its directory
  local aar=$1 dir
  dir=$OUT/aar/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then aapt1_fixups "$dir/res"; fi
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

extract_classes() { # $1 = unpacked aar dir, $2 = class dir
  local jar
  mkdir -p "$2"
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
}

# manifest: add package / uses-sdk when missing (AGP keeps them in build.gradle), fill ${applicationId}
perl -0777 -pe '
  BEGIN { ($pkg, $min, $target) = splice(@ARGV, 1, 3); }
  s{<!--.*?-->}{}gs;
  s{<manifest\b(?![^>]*\bpackage=)}{<manifest package="$pkg"};
  s{(<manifest\b[^>]*>)}{$1\n    <uses-sdk android:minSdkVersion="$min" android:targetSdkVersion="$target" />} unless /<uses-sdk\b/;
  s{\$\{applicationId\}}{$pkg}g;
' "$BASE/src/main/AndroidManifest.xml" "$PACKAGE" "$MIN_SDK" "$TARGET_SDK" > "$OUT/AndroidManifest.xml"

# the app's res: the same fix-ups, on a copy; it comes first, so it overrides the libraries
rm -rf "$OUT/app-res"; cp -a "$BASE/src/main/res" "$OUT/app-res"; aapt1_fixups "$OUT/app-res"
# ids and strings whose numbers the code writes (ViewIds, StringResources, ...) keep them: public.xml pins
python3 "$HERE/pinned-ids.py" "$BASE" "$OUT/app-res"
RES_ARGS=(-S "$OUT/app-res")
PKGS=()
for aar in "${COMPILE_AARS[@]}"; do
  dir=$(unpack "$aar")
  extract_classes "$dir" "$OUT/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  # a library with a non-empty R.txt has code that reads its own R class
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ "$pkg" != "$PACKAGE" ]; then PKGS+=("$pkg"); fi
  fi
done
for aar in "${TEST_AARS[@]}"; do
  case " ${COMPILE_AARS[*]} " in *" $aar "*) continue ;; esac
  extract_classes "$(unpack "$aar")" "$OUT/test-classes"
done

if [ -n "$OWN_R_PACKAGES" ]; then IFS=: read -r -a OWN <<< "$OWN_R_PACKAGES"; PKGS+=("${OWN[@]}"); fi
EXTRA=()
# the app's assets (e.g. the speed-camera data Camera.dat) go into the .ap_ as well
if [ -d "$BASE/src/main/assets" ]; then EXTRA+=(-A "$BASE/src/main/assets"); fi
if [ ${#PKGS[@]} -gt 0 ]; then
  EXTRA+=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)")
fi

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -J "$GEN" \
  "${EXTRA[@]}" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
echo "android-resources.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#PKGS[@]} library R packages -> $OUT/resources.ap_"
