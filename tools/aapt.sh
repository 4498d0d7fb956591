#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and builds the app's resources with Debian's
# aapt: R classes for the app, its bindings and the libraries, and the resource package that
# Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/aar-classes $t/aar-assets $t/generated-sources/r $t/robolectric
mkdir -p $t/aar $t/aar-classes $t/aar-assets $t/generated-sources/r $t/robolectric/com/android/tools

res_args=() packages=com.norbenor.aincard
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/aar-classes
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $t/aar-classes; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." $t/aar-assets/
  if [ -d "$d/res" ]; then
    # Values written by newer tools that aapt v1 can't read.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  # androidx.cardview's R is one of the project's sources, with fixed ids.
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then packages="$packages:$pkg"; fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A $t/aar-assets -I $framework --extra-packages "$packages" \
  -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/robolectric/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=iam.ain.aincard
PROPS
