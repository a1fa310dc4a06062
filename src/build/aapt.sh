#!/bin/sh
# Puts the classes of the AARs in target/aar* on the class path, makes R and the resource apk
# with Debian's aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/../.."
root=$(pwd) res= pkgs=
for aar in target/aar/*.aar target/aar-test/*.aar; do
  dir=target/aars/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  case $aar in target/aar-test/*) out=target/test-classes ;; *) out=target/classes
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)" ;;
  esac
  mkdir -p $out
  unzip -qo "$dir/classes.jar" -d $out
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "${pkgs#:}"
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.melrarel.hdmxplayer
END
