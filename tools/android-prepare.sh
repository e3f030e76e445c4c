#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes into target/classes,
# runs Debian's aapt over the manifest and src/main/res (plus recyclerview-v7's res, whose R its
# classes read), and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/aar-res" "$t/generated-sources/r" "$t/robolectric-config/com/android/tools"
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$t/aar-res/$name" && mkdir -p "$t/aar-res/$name"
  unzip -qo "$aar" -d "$t/aar-res/$name"
  [ -f "$t/aar-res/$name/classes.jar" ] && unzip -qo "$t/aar-res/$name/classes.jar" -d "$t/classes" -x 'META-INF/*'
done
rv=$(ls -d "$t"/aar-res/recyclerview-v7-*)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res -S "$rv/res" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages android.support.v7.recyclerview \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(pwd)/$t/resources.ap_
android_custom_package=com.hd.video.player.pro.almighty
PROPS
